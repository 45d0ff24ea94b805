/*
 * Opened from the grid; Screen supplies its action bar and up-as-back navigation.
 */
package com.eltato.myapplicationbacdz;

public class bac2017_juin extends Screen {
}
