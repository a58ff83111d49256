/*
 * Navigation entry with a title, a subtitle and a divider flag. All three are set once through the
 * constructor, and there are no setters.
 */
package com.sylatix.labs.kupaa.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class NavItem {

    private String title;
    private String subtitle;
    private boolean showDivider;
}
