/*
 * Lets the user enter English text by typing or by speech, sends it to a TranslateViewModel for
 * English-to-Marathi translation, and shows the result with copy, share and speak actions beside a
 * native ad. onCreate binds the views, starts the ad load and wires the listeners. A translate tap
 * goes through translateIfNotEmpty and translateText to the view model, and the LiveData observer
 * registered in setUpListeners writes the result back, hiding the progress bar and restoring the
 * button. Voice input runs through the permission checks, then the recognizer activity, then
 * onActivityResult, which feeds the same translateText path. The TextToSpeech engine is created on
 * each speak tap, stopped in onPause and onStop, and shut down in onDestroy.
 */
package com.easy.maratiengish.easymaratiengish

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.keyboard.RecognizerConstants
import app.keyboard.TranslateViewModel
import app.keyboard.Utils
import com.easy.englishsindhi.keyboard.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import executors.AppExecutors
import java.util.Locale

class TextTranslateActivity : AppCompatActivity() {
    private var outputTextView: TextView? = null
    /**
     * Holds the first result of the latest recognition that returned any; it is never cleared, so
     * an empty result list leaves the previous phrase in place.
     */
    private var recognizedText: String = ""
    private var voiceInputButton: ImageView? = null
    private var shareOutputButton: ImageView? = null
    private var copyOutputButton: ImageView? = null
    private var copyInputButton: ImageView? = null
    private var inputEditText: EditText? = null
    private var translateButton: TextView? = null
    private var languageLabel1: TextView? = null
    private var languageLabel2: TextView? = null
    private var languageLabel3: TextView? = null
    private var languageLabel4: TextView? = null
    private var progressBar: ProgressBar? = null
    private var deleteButton: ImageView? = null
    private var speakOutputButton: ImageView? = null
    /**
     * Assigned in onCreate before setUpListeners runs, which dereferences it with !!.
     */
    private var viewModel: TranslateViewModel? = null
    private var nativeAdLoader: AdLoader? = null
    private var translatedTextLayout: ConstraintLayout? = null
    /**
     * The same instance as this; used only to reach the input method service and the current
     * focus.
     */
    private var activity: Activity? = null
    /**
     * Null until the first speak tap; each tap replaces it with a new engine.
     */
    private var textToSpeech: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below, which return null without the inflated
        // layout.
        setContentView(R.layout.activity_texttranslate)
        activity = this@TextTranslateActivity

        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes.
        viewModel = ViewModelProvider(this).get(TranslateViewModel::class.java)

        voiceInputButton = findViewById(R.id.input_voice_text)
        inputEditText = findViewById(R.id.editInputText)
        outputTextView = findViewById(R.id.outPutText)
        translateButton = findViewById(R.id.translateTextBtn)
        progressBar = findViewById(R.id.progressBar)
        deleteButton = findViewById(R.id.deleteText)
        copyOutputButton = findViewById(R.id.textCopyOutput)
        shareOutputButton = findViewById(R.id.textShareOutput)
        speakOutputButton = findViewById(R.id.textSpeakOutput)
        translatedTextLayout = findViewById(R.id.translatedTextLayoutView)
        languageLabel1 = findViewById(R.id.select_languages1)
        languageLabel2 = findViewById(R.id.selectLanguages2)
        languageLabel3 = findViewById(R.id.select_languages3)
        languageLabel4 = findViewById(R.id.select_languages4)
        copyInputButton = findViewById(R.id.copyText)

        // On each loaded ad, inflates native_ad_trns, fills it and swaps it into native_container.
        // The AdListener overrides nothing, so a failed load leaves the container as it was.
        nativeAdLoader = AdLoader
                .Builder(this, getString(R.string.adi_ad_native))
                .forNativeAd { nativeAd: NativeAd ->
                    val frameLayout = findViewById<FrameLayout>(R.id.native_container)
                    // Inflated without a parent; addView below supplies the layout params.
                    val adView = layoutInflater.inflate(R.layout.native_ad_trns, null) as NativeAdView
                    populateNativeAdView(nativeAd, adView)
                    // Clears the container so a later ad replaces the earlier one instead of
                    // stacking under it.
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                }
                .withAdListener(object : AdListener() {})
                .build()
        nativeAdLoader!!.loadAd(AdRequest.Builder().build())

        // The boolean from Utils.copyToClipboard picks which toast is shown.
        copyInputButton!!.setOnClickListener { view: View? ->
            val toast = if (Utils.copyToClipboard(this@TextTranslateActivity, inputEditText?.text.toString()))
                "text copied"
            else
                "text not copied"
            Toast.makeText(this@TextTranslateActivity, toast, Toast.LENGTH_SHORT).show()
        }

        // Asks the parent not to intercept while the finger is down, so the text field can scroll
        // in both directions inside a scrolling parent.
        inputEditText?.setOnTouchListener { view: View, event: MotionEvent ->
            // Allow scrolling to
            // work both
            // horizontally and
            // vertically
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Masking strips the pointer-index bits, so ACTION_UP matches in every case.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(
                        false
                )
            }
            // Returning false leaves the event to the EditText's own handling, which keeps cursor
            // placement and selection working.
            false
        }

        // set Up Listeners
        setUpListeners()

        translateButton?.setOnClickListener {
            // The blank check trims, so "   " shows the toast, but untrimmed text is what gets
            // translated.
            if (inputEditText?.text.toString().trim().length > 0) {
                translateIfNotEmpty(inputEditText?.text.toString())
                // Runs after translateText has already set the bar to GONE, so the bar ends up
                // visible until the result observer hides it again.
                progressBar?.visibility = View.VISIBLE
                translateButton?.visibility = View.INVISIBLE

                // currentFocus!! throws when nothing has focus; the catch absorbs that along with
                // any other failure.
                try {
                    (this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(this.activity?.currentFocus!!.windowToken, 0)
                } catch (e: Exception) {
                    // The keyboard could not be hidden; ignore.
                }

            } else {
                Toast.makeText(this, "Enter Text To Translate", Toast.LENGTH_SHORT).show()
            }
        }
        // Clearing the field fires afterTextChanged with length 0, which hides the delete button
        // too.
        deleteButton?.setOnClickListener {
            if (textToSpeech != null && textToSpeech!!.isSpeaking) {
                textToSpeech!!.stop()
            }
            inputEditText?.setText("")
            // The output text is only hidden, not cleared, so copy and speak still see the last
            // translation.
            translatedTextLayout?.visibility = View.GONE
        }
        voiceInputButton?.setOnClickListener { checkPermissionsAndStartVoice() }
        copyOutputButton?.setOnClickListener { view: View? ->
            val toast = if (Utils.copyToClipboard(this@TextTranslateActivity, outputTextView?.text.toString())) "text copied" else "text not copied"
            Toast.makeText(this@TextTranslateActivity, toast, Toast.LENGTH_SHORT).show()
        }
        shareOutputButton?.setOnClickListener { view: View? -> Utils.shareText(this@TextTranslateActivity, outputTextView?.text.toString()) }
        speakOutputButton?.setOnClickListener {
            // Nothing is spoken here. Speech starts only from the init callback, once the engine
            // reports SUCCESS. Each tap builds a new engine and shuts down the one before.
            textToSpeech?.shutdown()
            // The callback receives the init status; setTextToSpeechLanguage speaks only if it is
            // SUCCESS.
            textToSpeech = TextToSpeech(
                    this,
                    TextToSpeech.OnInitListener { i: Int ->
                        setTextToSpeechLanguage(i)
                    })
        }
    }

    /**
     * Registers each asset view on the NativeAdView, fills headline, body, call-to-action and
     * icon, then binds the ad. Star-rating and advertiser views are registered but never filled. A
     * missing body or call-to-action becomes INVISIBLE and keeps its space, while a missing icon
     * becomes GONE and collapses.
     */
    private fun populateNativeAdView(
            nativeAd: NativeAd,
            adView: NativeAdView
    ) {
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView?)!!.text = nativeAd.headline
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView?)!!.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button?)!!.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView?)!!.setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView!!.visibility = View.VISIBLE
        }
        // Bound only after every asset view is registered, so the SDK can link clicks and
        // impressions to those views.
        nativeAd.let { adView.setNativeAd(it) }
    }

    /**
     * Reads the output text at init time, not at tap time. A status other than SUCCESS, or a US
     * English voice with missing data or no support, speaks nothing and shows nothing.
     */
    private fun setTextToSpeechLanguage(i: Int) {
        if (i == TextToSpeech.SUCCESS) {
            val textLanguage = textToSpeech!!.setLanguage(Locale.US)
            if (textLanguage == TextToSpeech.LANG_MISSING_DATA || textLanguage == TextToSpeech.LANG_NOT_SUPPORTED) {
            } else {
                Utils.speak(outputTextView!!.text.toString(), textToSpeech)
            }
        }
    }

    /**
     * Delete-button visibility is set by both focus changes and text changes, and the last event
     * wins. Focusing an empty field shows it; typing and then erasing everything hides it even
     * though the field keeps focus.
     */
    private fun setUpListeners() {
        if (inputEditText != null) {
            inputEditText!!.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (deleteButton == null) return@OnFocusChangeListener
                deleteButton!!.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }

        // show or hide delete button according to input
        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val len = s.length
                if (deleteButton == null) return
                deleteButton!!.visibility = if (len == 0) View.GONE else View.VISIBLE
            }
        })
        // Tied to this activity's lifecycle, so results arrive only while it is at least started.
        // Each emitted value fills the output, restores the translate button and bumps the shared
        // counter.
        viewModel!!.getTranslatedResult().observe(
                this
        ) { translatedText: String ->
            outputTextView!!.text = translatedText
            progressBar!!.visibility = View.GONE
            translateButton!!.visibility = View.VISIBLE
            // A static counter on RecognizerConstants, shared beyond this activity.
            RecognizerConstants.translationCount++
        }
    }

    // Request permissions
    private fun checkPermissionsAndStartVoice() {

        // Asks for RECORD_AUDIO first (code 99), then WRITE_EXTERNAL_STORAGE (code 100), and
        // starts recognition only when both are already held. The codes match the branches in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(android.Manifest.permission.RECORD_AUDIO), 99)
        } else {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(
                        arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
                )
            } else {
                startVoiceRecognition()
            }
        }
    }

    // Start speech recognition
    private fun startVoiceRecognition() {
        // ActivityNotFoundException, raised when no speech recognizer handles the intent, is
        // swallowed silently.
        try {
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "English")
                putExtra(
                        "android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR"
                )
                // These extra keys ask the recognizer to also return the recorded audio as AMR,
                // for recognizers that honour them.
                putExtra("android.speech.extra.GET_AUDIO", RecognizerConstants.GET_AUDIO)
                putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech recognition demo")

            }.also {
                // Request code 11 is the one onActivityResult checks.
                startActivityForResult(it, 11)
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
        }
    }

    // translate text to output
    private fun translateText(input: String) {
        // The view changes are posted through AppExecutors.mainThread(), while the translation
        // request below is issued right away.
        AppExecutors.mainThread().execute {
            inputEditText?.setText(input)
            translatedTextLayout?.visibility = View.VISIBLE
        }
        // The direction is fixed; the view model gets the language names as plain strings.
        viewModel!!.startTranslation(input, "English", "Marathi")
        progressBar?.visibility = View.GONE
    }

    // Translate text if not empty
    private fun translateIfNotEmpty(text: String) {
        // Compares against "" without trimming; the translate button has already filtered blank
        // input.
        if (text != "") {
            translateText(text)
        } else {
            Toast.makeText(this, "Enter Text To Translate", Toast.LENGTH_SHORT).show()
        }
    }

    // handle result of speech input
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recognition or any other request code leaves the fields unchanged.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            // Throws if the result intent or its EXTRA_RESULTS list is missing.
            val results = data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
            if (!results.isEmpty()) {
                recognizedText = results[0]
            }
            // translateText sets the same text again, so this setText is repeated once the posted
            // update runs.
            if (recognizedText != "") {
                inputEditText!!.setText(recognizedText)
            }
            if (recognizedText.length > 0) {
                // Failures in translateText are logged under the tag "speechtotext" instead of
                // crashing.
                try {
                    translateText(recognizedText)
                } catch (e: Exception) {
                    Log.e("speechtotext", "onActivityResult: ", e)
                }
            }
        }
    }
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty array means the request was interrupted.
            99 -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
            } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(
                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
                )
            } else {
                startVoiceRecognition()
            }
            // Starts recognition whatever the storage result was, so denying storage does not
            // block voice input.
            100 -> startVoiceRecognition()
        }
    }
    /**
     * Stops speech before super.onPause(); the engine stays alive for the next tap.
     */
    override fun onPause() {
        if (textToSpeech != null && textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
        }
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        // Stops again in case speech was still running when the activity stopped; nothing happens
        // if it is idle.
        if (textToSpeech != null && textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
        }
    }

    override fun onDestroy() {
        // Releases the engine; this is a no-op if speak was never tapped.
        textToSpeech?.shutdown()
        super.onDestroy()
    }
}
