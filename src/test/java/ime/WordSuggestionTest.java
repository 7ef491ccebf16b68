/*
 * Checks the plain Java rules behind the suggestion bar: WordDictionary loaded from word-and-count
 * lines, and TextCase copying the typed word's case onto a candidate.
 */
package ime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The rules behind the suggestion bar: dictionary order and limit, and the typed word's case. */
public class WordSuggestionTest {
    @Test
    public void suggestionsAreThePrefixWordsMostFrequentFirstAndFew() {
        // The blank line is skipped and "the" lacks the prefix; of the five hel words, help 1185,
        // held 538 and hello 416 lead by count, while helmet 413 and helper 411 fall past the
        // limit of three.
        String dict = "hello 416\nthe 60000\nhelmet 413\nhelp 1185\n\nheld 538\nhelper 411\n";
        WordDictionary dictionary = WordDictionary.load(
                new ByteArrayInputStream(dict.getBytes(StandardCharsets.UTF_8)));
        assertEquals(Arrays.asList("help", "held", "hello"), dictionary.getSuggestions("hel"));
        assertEquals(Arrays.asList("helmet"), dictionary.getSuggestions("helm"));
        assertEquals(Arrays.asList(), dictionary.getSuggestions("x"));
    }

    @Test
    public void candidateTakesTheTypedCase() {
        // All capitals copy as all capitals; a capital first letter, even alone, capitalizes only
        // the first letter; a lower-case first letter leaves the candidate as it is.
        assertEquals("HELLO", TextCase.matchCase("HEL", "hello"));
        assertEquals("Hello", TextCase.matchCase("Hel", "hello"));
        assertEquals("Hello", TextCase.matchCase("H", "hello"));
        assertEquals("hello", TextCase.matchCase("hEL", "hello"));
    }
}
