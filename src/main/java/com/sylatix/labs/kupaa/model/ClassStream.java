/*
 * Holds a class stream in either of two states, marked by synced. from(response) builds one from
 * the server, leaving synced true, while from(request) builds one created locally, with synced
 * false and no id. toRequest() copies only classLevelId, name and teacherId back into a request,
 * so a stream made from a request returns those same three values. Equality and hashCode use id
 * alone.
 */
package com.sylatix.labs.kupaa.model;

import com.sylatix.labs.kupaa.sdk.model.ClassStreamRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
public class ClassStream implements Serializable {

    public Integer _id;

    public String name;

    @EqualsAndHashCode.Include
    public String id;

    public String teacherId;

    public String classLevel;

    public String classLevelId;

    /**
     * Neither factory sets this field, so it is 0 unless other code assigns it.
     */
    public int enrollmentNumber;

    public Boolean synced = true;

    public static ClassStream from(ClassStreamResponse response) {
        ClassStream classStream = new ClassStream();

        classStream.setId(response.getId());
        classStream.setClassLevel(response.getClassLevel());
        classStream.setName(response.getName());
        classStream.setClassLevel(response.getClassLevel());
        classStream.setClassLevelId(response.getClassLevelId());
        classStream.setTeacherId(response.getTeacherId());
        return classStream;
    }

    /**
     * The request carries no id or classLevel name, so both stay null on the result.
     */
    public static ClassStream from(ClassStreamRequest request) {
        ClassStream classStream = new ClassStream();

        classStream.setClassLevelId(request.getClassLevelId());
        classStream.setName(request.getName());
        classStream.setTeacherId(request.getTeacherId());
        // Setting this to false overrides the default of true and marks the stream as not yet sent
        // to the server.
        classStream.setSynced(false);
        return classStream;
    }

    public ClassStreamRequest toRequest() {
        ClassStreamRequest request = new ClassStreamRequest();

        request.setClassLevelId(getClassLevelId());
        request.setName(getName());
        request.setTeacherId(getTeacherId());
        return request;
    }

    @Override
    public String toString() {
        return name;
    }
}
