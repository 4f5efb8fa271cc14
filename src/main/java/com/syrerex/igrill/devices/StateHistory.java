/*
 * Fixed-size, most-recent-first record of ConnectionState values; push inserts at the front and
 * drops the oldest entry beyond maxLength.
 */
package com.syrerex.igrill.devices;

import java.util.ArrayList;

/**
 * A bounded history of connection states, newest first.
 */
public class StateHistory {

    private int maxLength;

    private ArrayList<ConnectionState> history;

    public StateHistory(int maxLength) {
        if(maxLength <= 0) {
            throw new IllegalArgumentException("Max history length must be larger than 0");
        }
        this.maxLength = maxLength;
        // Capacity is maxLength + 1 because push adds an entry before trimming.
        history = new ArrayList<>(maxLength + 1);
    }

    public ConnectionState getCurrent() {
        // Throws IndexOutOfBoundsException if nothing has been pushed yet.
        return history.get(0);
    }

    public ConnectionState getPrevious() {
        if(history.size() > 1) {
            return history.get(1);
        } else {
            // With a single entry, the previous state is reported as the current one.
            return history.get(0);
        }
    }

    public void push(ConnectionState curr) {
        // For example, with maxLength 2, pushing A, B and then C gives [C, B, A], and removing
        // index 2 leaves [C, B].
        history.add(0, curr);
        if(history.size() > maxLength) {
            history.remove(maxLength);
        }
    }
}
