/*
 * An immutable cell: name and pic are set once in the constructor, and nothing can change them.
 */
package com.zenletro.ddf.hhsh.bean;

/** One cell of the home category grid. */
public class HomeGridInfo {
    private final String name;
    private final String pic;

    public HomeGridInfo(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
