package com.eltato.myapplicationbacdz;

/**
 * One grid entry: the name that MyAdapter dispatches on and the drawable shown beside it.
 */
public class Model {
    private String name;
    private int img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
