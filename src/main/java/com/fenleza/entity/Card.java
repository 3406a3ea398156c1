/*
 * Holds one card's style, number, value and a used flag, each set through setters after
 * construction; the constructor ignores its Context, so every field starts at zero or false.
 */
package com.fenleza.entity;

import android.content.Context;

import java.io.Serializable;

/**
 * One playing card. The context is not kept, so a card stays serializable.
 */
public class Card implements Serializable {
    private int style;
    private int number;
    private int value;
    /**
     * Groups built by HandAnalysis share this card, so setting the flag changes what those groups'
     * selectCards return.
     */
    private boolean used;

    public Card(Context context) {
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }
}
