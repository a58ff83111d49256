/*
 * Records a move of students from one class to another, copied from a StudentsMoveRequest, with an
 * integer _id added.
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.StudentsMoveRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class MovedStudents implements Serializable {

    public Integer _id;
    public String fromClassId = null;
    /**
     * Because this field is transient, both Java serialization and Gson skip it. After Java
     * deserialization it is null, not an empty list.
     */
    public transient List<String> ids = new ArrayList<>();
    public String toClassId = null;

    /**
     * A null request throws NullPointerException. _id is left null.
     */
    public static MovedStudents from(StudentsMoveRequest studentsMoveRequest) {
        MovedStudents movedStudents = new MovedStudents();
        movedStudents.setFromClassId(studentsMoveRequest.getFromClassId());
        movedStudents.setIds(studentsMoveRequest.getIds());
        movedStudents.setToClassId(studentsMoveRequest.getToClassId());
        return movedStudents;
    }
}
