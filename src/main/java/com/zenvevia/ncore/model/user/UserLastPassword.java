/*
 * Stores one earlier password of a user as a row tied to that user, with a time stamped when the
 * row is first saved. Rows are made through the builder that lastPassword() returns. Equality and
 * hashing compare only user and password, so two rows with the same pair are equal whatever their
 * id or time.
 */
package com.zenvevia.ncore.model.user;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;
import com.zenvevia.ncore.model.jpa.DateTimeConverter;

import io.swagger.annotations.ApiModel;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.SequenceGenerator;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.joda.time.DateTime;

@Entity(name = "user_last_password")
@ApiModel(description = "用户的历史密码")
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class)
@Data
@EqualsAndHashCode(callSuper = false, of = {"user", "password"})
@ToString
public class UserLastPassword extends AbstractPersistable<Long> {
    // Each insert takes the next value from the database sequence one at a time, since
    // allocationSize = 1 reserves no block of ids in memory.
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "user_last_password_id_seq")
    @SequenceGenerator(name = "user_last_password_id_seq", sequenceName = "user_last_password_id_seq", allocationSize = 1)
    private Long id;

    @Column(name = "password", nullable = false)
    private String password;

    /**
     * 这个密码对于哪个user
     */
    @ManyToOne
    @JoinColumn(name = "user_id", updatable = false, nullable = false)
    @JsonBackReference
    private User user;

    // Kept in a TIMESTAMP column through the JPA DateTimeConverter, and turned to and from JSON by
    // the mapper's own serializer pair. Any value given before the first save is replaced by
    // updateUsedFrom.
    @Column(name = "used_from", nullable = false, columnDefinition = "TIMESTAMP")
    @Convert(converter = DateTimeConverter.class)
    @JsonSerialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Serialize.class)
    @JsonDeserialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Deserialize.class)
    private DateTime usedFrom;


    public static UserLastPasswordBuilder lastPassword() {
        return UserLastPassword.builder();
    }

    // Runs just before the first insert, so usedFrom always holds the UTC time of saving, and
    // later updates leave it as it was.
    @PrePersist
    private void updateUsedFrom(){
        this.usedFrom = Dates.nowUTC();
    }
}
