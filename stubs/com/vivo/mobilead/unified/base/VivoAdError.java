// Stand-in for vivo's ad SDK: an error's code and message.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final String text;

    public VivoAdError(int code, String message) {
        text = code + " " + message;
    }

    @Override
    public String toString() {
        return text;
    }
}
