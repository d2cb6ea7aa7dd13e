/*
 * Holds one shared, reassignable message-type value that starts at "-1".
 */
package com.talvimex.dealer.common.constants;

public class AcacheConstants {
    public static String MSG_TYPE = "-1";
}
