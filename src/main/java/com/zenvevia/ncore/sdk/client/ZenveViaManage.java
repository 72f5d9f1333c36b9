/*
 * Holds one lazily created ClientTest in a static field, sets its connection values and runs its
 * test; call Instance before Start, which otherwise meets a null field.
 */
package com.zenvevia.ncore.sdk.client;

import org.junit.Test;

public class ZenveViaManage {    
    private static ClientTest clientTest;    
    @Test
    public static void Instance() {
        if (clientTest == null) {
            clientTest = new ClientTest();            
        } 
    }
    @Test
    public static void Instance(String url,String userName,String passWord) {
        Instance();
        // These setters are static, so the values are set on the class itself.
        ClientTest.setUrl(url);
        ClientTest.setUserName(userName);
        ClientTest.setPassWord(passWord);        
    }    
    @Test
    public static void Start() throws Exception
    {        
        clientTest.test();
    }

    public static ClientTest GetClientTest() {
        return clientTest;
    }
}
