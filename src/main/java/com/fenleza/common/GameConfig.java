package com.fenleza.common;

import android.content.Context;

public class GameConfig {

    /**
     * The app's context, handed to every new Card. Null until the app sets it.
     */
    public static Context context;
}
