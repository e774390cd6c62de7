package com.obvador.zg.evnet;

/**
 * EventBus message between screens: a type (102 signed out, 103 open the purchase view,
 * 104 back to the schedule, 110 reload the booking tab, 200 a lesson was booked for date,
 * 210 reload the classes tab) and, for 200, the date (yyyy-MM-dd).
 */
public class MessageEvent {

    private int type;
    private String date;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, String date) {
        this.type = type;
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public String getDate() {
        return date;
    }
}
