package com.zenvevia.ncore.sdk.client;

/**
 * Runs the demo device agent; arguments: platform URL, user ("tenant/user"), password.
 */
public class ZenveViaManageExample {

    public static void main(String[] args) throws Exception {
        // Fewer than three arguments throw ArrayIndexOutOfBoundsException.
        ZenveViaManage.Instance(args[0], args[1], args[2]);
        ZenveViaManage.Start();
    }
}
