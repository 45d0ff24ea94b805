/*
 * A grid destination with no code of its own beyond Screen's up-as-back navigation.
 */
package com.eltato.myapplicationbacdz;

public class bac2016_septembre extends Screen {
}
