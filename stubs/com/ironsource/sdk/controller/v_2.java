// Stand-in for the IronSource ad SDK's web controller (obfuscated, not served): records the message it is handed.
package com.ironsource.sdk.controller;

public class v_2 {
    public String message;

    public static void i(v_2 controller, String message) {
        controller.message = message;
    }

    public static class r_2 {
        public String message;

        public static void a(r_2 receiver, String message) {
            receiver.message = message;
        }
    }
}
