package com.obvador.zg.evnet;

/**
 * EventBus message carrying a text to show.
 */
public class ToastEvent {

    private String message;

    public ToastEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
