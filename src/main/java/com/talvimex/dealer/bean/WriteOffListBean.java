/*
 * Holds a public, mutable list of part codes, null until assigned.
 */
package com.talvimex.dealer.bean;

import java.util.List;

public class WriteOffListBean {

    public List<String> partcodes;


    public WriteOffListBean() {

    }
}
