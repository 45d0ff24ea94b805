/*
 * Callback that receives a tapped view and its position in the list.
 */
package com.eltato.myapplicationbacdz;

import android.view.View;

public interface ItemClickListener {
    //custom interface
    void onItemClick(View view,int position);
}
