/*
 * Wraps a list of ReportsTeacherAttendance records, bound by Gson to the JSON key list, on top of
 * whatever ListResponse carries. The list can be set whole or grown one record at a time, and
 * equals, hashCode and toString combine it with the parent's results.
 */
package com.sylatix.labs.kupaa.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReportsTeacherAttendancesResponse extends ListResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("list")
    private List<ReportsTeacherAttendance> list = null;

    /**
     * Creates an ArrayList on first use, then appends; if a list was set earlier through list or
     * setList, the record is appended to that list instead.
     */
    public ReportsTeacherAttendancesResponse addListItem(ReportsTeacherAttendance listItem) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.add(listItem);
        return this;
    }

    /**
     * Stores the caller's list object itself, so later changes to it show here too.
     */
    public ReportsTeacherAttendancesResponse list(List<ReportsTeacherAttendance> list) {
        this.list = list;
        return this;
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ReportsTeacherAttendancesResponse.class != o.getClass()) {
            return false;
        }
        ReportsTeacherAttendancesResponse reportsTeacherAttendancesResponse = (ReportsTeacherAttendancesResponse) o;
        // List.equals is order-sensitive, so the same records in another order make two responses
        // unequal; super.equals must agree as well.
        return Objects.equals(this.list, reportsTeacherAttendancesResponse.list)
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(list, super.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ReportsTeacherAttendancesResponse {\n");
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    list: ").append(toIndentedString(list)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Get list
     * @return list
     **/
    public List<ReportsTeacherAttendance> getList() {
        return list;
    }

    public void setList(List<ReportsTeacherAttendance> list) {
        this.list = list;
    }

}
