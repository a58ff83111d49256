/*
 * Wraps a list of untyped elements on top of ListResponse and folds ListResponse's equals,
 * hashCode and toString results into its own. The list stays null until addListItem, list or
 * setList supplies one.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class SchoolsResponse extends ListResponse implements Serializable {

    private static final long serialVersionUID = 1L;
    @SerializedName("list")
    private List<Object> list = null;

    /**
     * Creates an ArrayList on the first call when list is null, so adding to a new instance works;
     * e.g. two calls on a fresh object leave a two-element list.
     */
    public SchoolsResponse addListItem(Object listItem) {
        if (this.list == null)
            this.list = new ArrayList<Object>();
        this.list.add(listItem);
        return this;
    }

    /**
     * May return null when nothing has been set or added.
     */
    public List<Object> getList() {
        return list;
    }

    public SchoolsResponse list(List<Object> list) {
        this.list = list;
        return this;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || SchoolsResponse.class != o.getClass())
            return false;

        SchoolsResponse schoolsResponse = (SchoolsResponse) o;
        // Compares the lists null-safely first: a null list and an empty list are unequal, while
        // two null lists pass on to super.equals.
        return ObjectUtils.equals(this.list, schoolsResponse.list) && super.equals(o);
    }

    /**
     * Mixes the list's hash, which counts as 0 when the list is null, with the parent's hash.
     */
    @Override
    public int hashCode() {
        // explicit array so the two-argument equality overload is not picked
        return ObjectUtils.hashCodeMulti(new Object[]{this.list, super.hashCode()});
    }

    @Override
    public String toString() {
        return "class SchoolsResponse {\n" +
                "    " + toIndentedString(super.toString()) + "\n" + "    list: "
                + toIndentedString(this.list)
                + "\n" +
                "}";
    }

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }
}
