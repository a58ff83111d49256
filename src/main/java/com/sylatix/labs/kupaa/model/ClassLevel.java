/*
 * Holds a class level built from an API response. Equality depends on the server id alone, and the
 * name doubles as the display text.
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.ClassLevelResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class ClassLevel {

    /**
     * from() does not set this field, so it stays null until other code assigns it.
     */
    public Integer _id;

    @EqualsAndHashCode.Include
    public String id;

    public String name;

    public String category;

    public static ClassLevel from(ClassLevelResponse response) {
        ClassLevel classLevel = new ClassLevel();

        classLevel.setId(response.getId());
        classLevel.setName(response.getName());
        classLevel.setCategory(response.getCategory());
        return classLevel;
    }

    /**
     * A level whose name was never set returns null here.
     */
    @Override
    public String toString() {
        return name;
    }
}
