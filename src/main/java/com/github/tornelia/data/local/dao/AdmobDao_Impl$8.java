/*
 * A Callable whose call() always throws NullPointerException, never returning a value.
 */
package com.github.tornelia.data.local.dao;

import java.util.concurrent.Callable;

public class AdmobDao_Impl$8 implements Callable {
    @Override
    public Object call() {
        throw null;
    }
}
