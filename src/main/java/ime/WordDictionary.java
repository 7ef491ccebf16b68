/*
 * load keeps only lines of exactly two whitespace-separated fields and inserts each pair into
 * parallel lists kept in order. getSuggestions scans that order and stops at three matches. A
 * non-numeric frequency throws NumberFormatException out of load.
 */
package ime;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Word list read from res/raw/dict, one "word frequency" pair a line. Suggestions are the words
 * that start with the typed prefix, most frequent first.
 */
public class WordDictionary {
    private static final int MAX_SUGGESTIONS = 3;
    private final List<String> words = new ArrayList<>();
    private final List<Integer> frequencies = new ArrayList<>();

    public static WordDictionary load(InputStream in) {
        WordDictionary dictionary = new WordDictionary();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length == 2) {
                    dictionary.add(parts[0], Integer.parseInt(parts[1]));
                }
            }
        } catch (IOException e) {
            // Read failures become unchecked; try-with-resources closes the reader either way.
            throw new RuntimeException(e);
        }
        return dictionary;
    }

    /** Keeps the words ordered by falling frequency; equal ones stay in file order. */
    private void add(String word, int frequency) {
        int i = words.size();
        // Example: with frequencies [9,5,5], adding 5 goes to index 3, after the equal fives,
        // while adding 7 stops after 9 at index 1.
        while (i > 0 && frequencies.get(i - 1) < frequency) {
            i--;
        }
        words.add(i, word);
        frequencies.add(i, frequency);
    }

    /** A new list the caller may change: at most MAX_SUGGESTIONS words starting with prefix. */
    public List<String> getSuggestions(String prefix) {
        List<String> suggestions = new ArrayList<>();
        for (String word : words) {
            if (suggestions.size() == MAX_SUGGESTIONS) {
                break;
            }
            // Case-sensitive; an empty prefix returns the three most frequent words.
            if (word.startsWith(prefix)) {
                suggestions.add(word);
            }
        }
        return suggestions;
    }
}
