// Stand-in for the online translate service (translate_a/single), so runs and tests never reach
// the internet: a small HTTP server on 127.0.0.1 that translates word by word through a glossary.
package translatestub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers GET /translate_a/single?client=gtx&sl=..&tl=..&dt=t&q=.. with
 * [[["translated sentence","sentence",null,null,10],...],null,"sl"]. Sentences end at . ! or ?;
 * each word is looked up in the glossary (English, Marathi, French), unknown words and
 * punctuation are kept as they are. Start it with start(0) for any free port, point the
 * translate.base.url system property at baseUrl(), and stop() it when done.
 */
public class TranslateStub {
    private static final String[] LANGS = {"en", "mr", "fr"};
    private static final String[][] WORDS = {
            {"hello", "नमस्कार", "bonjour"}, {"world", "जग", "monde"}, {"good", "शुभ", "bon"},
            {"morning", "सकाळ", "matin"}, {"night", "रात्री", "nuit"}, {"evening", "संध्याकाळ", "soir"},
            {"day", "दिवस", "jour"}, {"today", "आज", "aujourd'hui"}, {"tomorrow", "उद्या", "demain"},
            {"how", "कसे", "comment"}, {"are", "आहात", "êtes"}, {"you", "तुम्ही", "vous"},
            {"i", "मी", "je"}, {"am", "आहे", "suis"}, {"is", "आहे", "est"}, {"we", "आम्ही", "nous"},
            {"he", "तो", "il"}, {"she", "ती", "elle"}, {"they", "ते", "ils"}, {"this", "हे", "ce"},
            {"my", "माझे", "mon"}, {"your", "तुमचे", "votre"}, {"what", "काय", "quoi"},
            {"where", "कुठे", "où"}, {"thank", "धन्यवाद", "merci"}, {"thanks", "धन्यवाद", "merci"},
            {"yes", "हो", "oui"}, {"no", "नाही", "non"}, {"please", "कृपया", "s'il vous plaît"},
            {"welcome", "स्वागत", "bienvenue"}, {"and", "आणि", "et"},
            {"water", "पाणी", "eau"}, {"food", "अन्न", "nourriture"}, {"eat", "खा", "manger"},
            {"friend", "मित्र", "ami"}, {"name", "नाव", "nom"}, {"house", "घर", "maison"},
            {"school", "शाळा", "école"}, {"book", "पुस्तक", "livre"}, {"love", "प्रेम", "amour"},
            {"time", "वेळ", "temps"}, {"come", "या", "venir"}, {"go", "जा", "aller"},
            {"very", "खूप", "très"}, {"happy", "आनंदी", "heureux"}, {"beautiful", "सुंदर", "beau"},
            {"big", "मोठे", "grand"}, {"small", "लहान", "petit"}, {"mother", "आई", "mère"},
            {"father", "वडील", "père"}, {"language", "भाषा", "langue"}, {"english", "इंग्रजी", "anglais"},
            {"marathi", "मराठी", "marathi"}, {"french", "फ्रेंच", "français"},
    };
    private static final Pattern SENTENCE = Pattern.compile("[^.!?]*[.!?]*\\s*");
    private static final Pattern WORD = Pattern.compile("\\p{L}[\\p{L}\\p{M}]*(?:'[\\p{L}\\p{M}]+)?");

    private final HttpServer server;

    private TranslateStub(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the given port; 0 takes any free port (see getPort()). */
    public static TranslateStub start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/translate_a/single", TranslateStub::handle);
        server.start();
        return new TranslateStub(server);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        // A missing sl or tl is taken as en. With sl=auto, which the public endpoint accepts, no
        // glossary column matches, so the text comes back unchanged and the reply echoes "auto"
        // rather than a detected language.
        String sl = params.getOrDefault("sl", "en"), tl = params.getOrDefault("tl", "en");
        StringBuilder json = new StringBuilder("[[");
        Matcher sentences = SENTENCE.matcher(params.getOrDefault("q", ""));
        while (sentences.find()) {
            String sentence = sentences.group();
            if (sentence.isEmpty()) continue;
            if (json.length() > 2) json.append(',');
            // Words are swapped one for one, so the source's word order and grammar are kept,
            // unlike real translation. For example, sl=en, tl=fr, q=Good morning. matches one
            // sentence, plus an empty match that is skipped, and yields [[["Bon matin.","Good
            // morning.",null,null,10]],null,"en"], with "Bon" capitalised because "Good" is.
            json.append("[\"").append(escape(translate(sentence, sl, tl))).append("\",\"")
                    .append(escape(sentence)).append("\",null,null,10]");
        }
        json.append("],null,\"").append(escape(sl)).append("\"]");
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String translate(String sentence, String sl, String tl) {
        int from = indexOf(sl), to = indexOf(tl);
        StringBuffer out = new StringBuffer();
        Matcher words = WORD.matcher(sentence);
        while (words.find()) {
            String word = words.group(), result = word;
            for (String[] row : from < 0 || to < 0 ? new String[0][] : WORDS) {
                if (row[from].equalsIgnoreCase(word)) {
                    result = Character.isUpperCase(word.charAt(0))
                            ? Character.toUpperCase(row[to].charAt(0)) + row[to].substring(1) : row[to];
                    break;
                }
            }
            words.appendReplacement(out, Matcher.quoteReplacement(result));
        }
        words.appendTail(out);
        return out.toString();
    }

    private static int indexOf(String lang) {
        for (int i = 0; i < LANGS.length; i++) if (LANGS[i].equals(lang)) return i;
        return -1;
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') b.append('\\').append(c);
            else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
            else b.append(c);
        }
        return b.toString();
    }
}
