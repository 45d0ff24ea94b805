/*
 * Opened from the grid; Screen alone gives it its up-as-back arrow.
 */
package com.eltato.myapplicationbacdz;

public class menu_activity extends Screen {
}
