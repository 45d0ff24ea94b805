/*
 * View holder for one grid cell. It finds the cell's image and text views and forwards clicks on
 * the whole cell to an ItemClickListener, along with the cell's layout position.
 */
package com.eltato.myapplicationbacdz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    ImageView img;
    TextView nameTxt;

    ItemClickListener itemClickListener;

    public MyHolder(View itemView) {
        super(itemView);
        this.img = itemView.findViewById(R.id.modelImage);
        this.nameTxt = itemView.findViewById(R.id.modelTxt);

        itemView.setOnClickListener(this);
    }

    /**
     * itemClickListener must be set before any click, which MyAdapter does in onBindViewHolder.
     */
    @Override
    public void onClick(View view) {
        this.itemClickListener.onItemClick(view,getLayoutPosition());
    }

    public void setItemClickListener(ItemClickListener ic){
        this.itemClickListener = ic;
    }
}
