/*
 * Mutable pair of a header string and a list of ImageIconDetails for one carousel. The
 * constructor, setters and getter store and return the list reference itself, so changes made
 * through it by the caller or by a reader are shared.
 */
package com.soldaro.scrolltemplate.dataholders;

import java.util.ArrayList;

public class CarouselDetails {
    private String header;
    private ArrayList<ImageIconDetails> imageModelArrayList;

    public CarouselDetails(String header,
                    ArrayList<ImageIconDetails> imageModelArrayList)
    {
        this.header = header;
        this.imageModelArrayList = imageModelArrayList;
    }

    public void setHeader(String header) {
        this.header = header;
    }
    public void setImageModelArrayList(ArrayList<ImageIconDetails> imageModelArrayList) {
        this.imageModelArrayList = imageModelArrayList;
    }

    public String getHeader()
            {
        return header;
    }

    public ArrayList<ImageIconDetails> getImageModelArrayList()
    {
        return imageModelArrayList;
    }
}
