/*
 * Checks GameState on its own, with no Android runtime: picking letters, answering and resetting.
 * The first test plays the game's part by hand, moving each picked letter from the remaining list
 * into the found set.
 */
package com.garmera.dutchalphabets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garmera.dutchalphabets.ui.game.GameState;

import org.junit.Test;

public class GameStateTest {
    @Test
    public void aPickedLetterIsAlwaysOneNotYetFound() {
        GameState state = new GameState();
        for (int found = 0; found < 26; found++) {
            String picked = state.gameAlphabet();
            assertFalse(state.getDisabledAlphabets().contains(picked));
            assertEquals(picked, state.getAlphabets().get(state.getRandomIndex()));
            state.getDisabledAlphabets().add(picked);
            // intValue() makes this remove(int), by position; passing the Integer would call
            // remove(Object) and remove nothing, since the list holds letters.
            state.getAlphabets().remove(state.getRandomIndex().intValue());
        }
        // Once all 26 are found, there is nothing left to pick.
        assertNull(state.gameAlphabet());
        state.resetAllAlphabets();
        assertEquals(state.getOriginalAlphabets(), state.getAlphabets());
        assertTrue(state.getDisabledAlphabets().isEmpty());
    }

    @Test
    public void aCheckWithNoLetterAskedIsFalseAndOtherwiseIgnoresCase() {
        GameState state = new GameState();
        assertFalse(state.checkSelectedAlphabet("a"));
        state.setRandomAlphabet("k");
        assertTrue(state.checkSelectedAlphabet("K"));
        assertFalse(state.checkSelectedAlphabet("l"));
    }

    @Test
    public void checkDisabledAlphabetsAnswersByGridPosition() {
        GameState state = new GameState();
        state.getDisabledAlphabets().add("c");
        // Position 2 of the original alphabet is c, so it reads as found; position 3 is d and does
        // not.
        assertTrue(state.checkDisabledAlphabets(2));
        assertFalse(state.checkDisabledAlphabets(3));
        assertTrue(state.checkDisabledAlphabetsContains("c"));
    }
}
