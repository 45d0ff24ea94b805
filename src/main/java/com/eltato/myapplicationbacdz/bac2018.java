/*
 * Opened from the grid; adds nothing to Screen's action bar and back handling.
 */
package com.eltato.myapplicationbacdz;

public class bac2018 extends Screen {
}
