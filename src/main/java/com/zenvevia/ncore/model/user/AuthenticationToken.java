/*
 * A JPA entity for one authentication token string that belongs to a user, together with its
 * creation time. The time is stored as a TIMESTAMP through the Joda converter.
 */
package com.zenvevia.ncore.model.user;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;
import com.zenvevia.ncore.model.jpa.DateTimeConverter;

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

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

/**
 * 用户的认证令牌
 */
@Entity(name = "authentication_token")
@Getter
@Setter
public class AuthenticationToken extends AbstractPersistable<Long> {

    /**
     * Ids come from authentication_token_id_seq, one per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "authentication_token_id_seq")
    @SequenceGenerator(name = "authentication_token_id_seq", sequenceName = "authentication_token_id_seq", allocationSize = 1)
    private Long id;

    /**
     * JsonIgnore keeps the user out of the token's JSON, so serializing a token does not also
     * serialize its owner.
     */
    @ManyToOne
    @JoinColumn(name = "user_id")
    @JsonIgnore
    private User user;

    private String token;

    @Column(columnDefinition = "TIMESTAMP")
    @Convert(converter = DateTimeConverter.class)
    private DateTime dateCreated;

    /**
     * Runs only before the first insert. A creation time already set by the caller is kept;
     * otherwise the current UTC time is used. Later updates leave the value unchanged.
     */
    @PrePersist
    private void updateDateCreated() {
        if (this.dateCreated == null) {
            this.dateCreated = Dates.nowUTC();
        }
    }
}
