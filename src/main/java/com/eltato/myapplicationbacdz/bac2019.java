/*
 * A grid destination that relies wholly on Screen for its navigation.
 */
package com.eltato.myapplicationbacdz;

public class bac2019 extends Screen {
}
