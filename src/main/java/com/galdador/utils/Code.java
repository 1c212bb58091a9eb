/*
 * Draws a four-character picture code on a white 120×48 bitmap and keeps its text so the user's
 * entry can be checked. One shared instance is created on first use. Each getBitmap call picks a
 * new code and replaces the one getCode returns, so getCode gives null before the first drawing
 * and must be read after the bitmap on screen was made.
 */
package com.galdador.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

public class Code {
    /**
     * 55 characters, with no 0, 1, I, O, i, l or o.
     */
    private static final char[] CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int WIDTH = 120;
    private static final int HEIGHT = 48;
    private static final int CODE_LENGTH = 4;

    private static Code instance;

    private final Random random = new Random();
    /**
     * Text of the latest bitmap; every getBitmap call overwrites it.
     */
    private String code;

    public static Code getInstance() {
        if (instance == null) {
            instance = new Code();
        }
        return instance;
    }

    public Bitmap getBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        // Each character gets a 30px column (120 / 4), drawn 7.5px in from the column's left, on a
        // baseline of 33.6px plus a random 0–7px drop.
        int step = WIDTH / CODE_LENGTH;
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Channels stay below 150, so the characters are dark against the white background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            canvas.drawText(String.valueOf(code.charAt(i)), i * step + step / 4f, HEIGHT * 0.7f + random.nextInt(HEIGHT / 6), paint);
        }
        // Three lines in any colour, drawn over the characters.
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
