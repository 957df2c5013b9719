package com.obsatec.morsetorch.core;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Turns the lengths of tones and of the gaps between them into dots, dashes, letters and words.
// The unit (a dot's length) follows the sender's speed as it changes.
public final class Decoder {
    // Gets each word as it completes, with a space after it.
    public final Function1<String, Unit> listener;
    // The dots and dashes of the letter in progress.
    public String current = "";
    // The letters of the word not yet complete.
    public final StringBuilder word = new StringBuilder();
    // 60 ms, 20 words/min, to start with: a dot below two units and a dash above it then tell
    // apart every speed from 12 to 30 words/min.
    public double unitMs = 60.0;

    public Decoder(Function1<String, Unit> listener) {
        this.listener = listener;
    }

    // Each new length moves the unit this share of the way towards it.
    private void follow(double ms) {
        unitMs += (ms - unitMs) * 0.3;
    }

    // A tone of ms ended: shorter than two units it is a dot, else a dash of three units.
    public void tone(long ms) {
        if (ms < 2 * unitMs) {
            current += ".";
            follow(ms);
        } else {
            current += "-";
            follow(ms / 3.0);
        }
    }

    // A gap of ms ended with a new tone. A gap inside a letter is one unit long.
    public void gap(long ms) {
        silence(ms);
        if (!current.isEmpty()) follow(ms);
    }

    // The key has been up for ms: two units end the letter, five end the word.
    public void silence(long ms) {
        if (!current.isEmpty() && ms >= 2 * unitMs) {
            String letter = null;
            for (Map.Entry<Character, String> entry : Morse.INSTANCE.getCODES().entrySet()) {
                if (entry.getValue().equals(current)) letter = entry.getKey().toString();
            }
            // A code that is no letter is dropped.
            if (letter != null) word.append(letter);
            current = "";
        }
        if (word.length() > 0 && ms >= 5 * unitMs) {
            listener.invoke(word + " ");
            word.setLength(0);
        }
    }
}
