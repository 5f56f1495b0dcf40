/*
 * A Callable whose call() always throws a NullPointerException and returns nothing.
 */
package com.github.tornelia.data.local.dao;

import java.util.concurrent.Callable;

/**
 * call() never returns a value; throwing null raises a NullPointerException.
 */
public class RecentDao_Impl$7 implements Callable {
    @Override
    public Object call() {
        throw null;
    }
}
