package com.xu.xbase.bases;

import java.io.Serializable;

/**
 * The envelope of every answer: {"status":0,"msg":"..."}.
 */
public class BaseBean implements Serializable {
    public int status;
    public String msg;
}
