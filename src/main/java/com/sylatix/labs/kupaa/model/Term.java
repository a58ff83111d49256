package com.sylatix.labs.kupaa.model;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

/**
 * Wraps a term id. A null id or "-1" stands for all terms.
 */
@AllArgsConstructor
public class Term {

    @Getter
    @Setter
    private String id;

    @Override
    public String toString() {
        // Both null and "-1" show "All Terms"; any other id, e.g. "2", shows "Term 2".
        if (id == null || id.equals("-1")) {
            return "All Terms";
        } else {
            return "Term " + id;
        }
    }
}
