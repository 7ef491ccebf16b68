/*
 * Shows an AlertDialog with the app icon, the app name and an inflated layout whose link text
 * opens a web page in a browser. While the dialog exists, the host activity is locked to its
 * current orientation: onCreate requests portrait or landscape, and onDismiss gives rotation back.
 * The builder's positive-button listener is empty, and onStart replaces the button's click
 * handling so that it dismisses the dialog. onStart expects the dialog built by onCreateDialog,
 * because it casts it to AlertDialog.
 */
package app.keyboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.easy.englishsindhi.keyboard.R;

public class PrivacyPolicyDialog extends DialogFragment {
    Button okButton;

    /**
     * Puts the title in the fragment's arguments under the key "title", and arguments survive when
     * the system re-creates the fragment.
     */
    public static PrivacyPolicyDialog newInstance(String title) {
        PrivacyPolicyDialog frg = new PrivacyPolicyDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        frg.setArguments(args);
        return frg;
    }

    @Override
    public void onStart() {
        super.onStart();
        // super.onStart() shows the dialog first, and the AlertDialog's buttons exist only after
        // that, so getButton is called after it.
        AlertDialog alertDialog = (AlertDialog) requireDialog();
        // Setting the button's own click listener replaces AlertDialog's built-in handling.
        // Because of that, the builder's listener never runs and dismissal has to be done here.
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        this.okButton = positiveButton;
        positiveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PrivacyPolicyDialog.this.requireDialog().dismiss();
            }
        });
    }

    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Gives rotation back to the user's setting and undoes the lock requested in onCreate.
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // runs only while a host activity exists.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder.setIcon(R.drawable.icon).setTitle(getResources().getString(R.string.app_name));
        builder.setPositiveButton(requireActivity().getResources().getString(R.string.privacypolicy), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        // The view is inflated with a null parent because the builder places it in the dialog, and
        // only the text view with id link_tv gets a listener.
        View view = requireActivity().getLayoutInflater().inflate(R.layout.frg_privacy_policy, null);
        ((TextView) view.findViewById(R.id.link_tv)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // The page opens in whichever app handles ACTION_VIEW for an https link.
                browserIntent.setData(Uri.parse("https://apps-privacy.example/"));
                PrivacyPolicyDialog.this.startActivity(browserIntent);
            }
        });
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Activity activity;
        int orientation;
        super.onCreate(savedInstanceState);
        // No frame, with the host application's theme
        setStyle(DialogFragment.STYLE_NO_FRAME, requireActivity().getApplicationInfo().theme);
        // Locks to the orientation in effect now: portrait stays portrait, and any other
        // configuration value, including undefined, is treated as landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity = requireActivity();
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            activity = requireActivity();
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        activity.setRequestedOrientation(orientation);
    }
}
