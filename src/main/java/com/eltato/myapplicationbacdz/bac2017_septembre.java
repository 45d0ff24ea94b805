/*
 * A grid destination whose only behaviour is inherited from Screen's up-as-back setup.
 */
package com.eltato.myapplicationbacdz;

public class bac2017_septembre extends Screen {
}
