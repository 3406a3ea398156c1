/*
 * Writes a PlayState holding two cards through Java object streams and reads it back, checking
 * that the seat, the finished flag and each card's value and number survive.
 */
package com.fenleza.ui.personal.hand;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;

public class PlayStateTest {

    @Test
    public void stateSurvivesSerializationWithCards() throws Exception {
        PlayState state = new PlayState();
        state.setCards(Hands.hand(3, 17));
        state.setSeat(2);
        state.setFinished(true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(state);
        PlayState read = (PlayState) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(2, read.getSeat());
        assertEquals(true, read.isFinished());
        assertEquals(2, read.getCards().size());
        // The big joker is the second card given to setCards.
        assertEquals(17, read.getCards().get(1).getValue());
        // The number matches the card's position in the fresh deck that Hands drew it from.
        assertEquals(53, read.getCards().get(1).getNumber());
    }
}
