/*
 * A JPA entity for one plugin that belongs to a hosted application, holding the plugin's directory
 * name and its manifest as a plain string.
 */
package com.zenvevia.ncore.model.application;

import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;

import lombok.Getter;
import lombok.Setter;

/**
 * 托管应用的插件
 */
@Entity(name = "plugin")
@Getter
@Setter
public class Plugin extends AbstractPersistable<Long> {

    /**
     * Ids come from the plugin_id_seq sequence, one value per insert because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "plugin_id_seq")
    @SequenceGenerator(name = "plugin_id_seq", sequenceName = "plugin_id_seq", allocationSize = 1)
    private Long id;

    /**
     * Many plugins share one application through the application_id column.
     */
    @ManyToOne
    @JoinColumn(name = "application_id")
    private HostedApplication application;

    private String directoryName;

    private String manifest;
}
