/*
 * Keeps a public int counter that a() raises by one while holding the instance lock.
 */
package com.unity3d.scar.adapter.common;

public final class a_2 {

    public int a = 0;
    public Object b;

    public a_2() {
    }

    public a_2(int i) {
    }

    public synchronized void a() {
        a++;
    }

}
