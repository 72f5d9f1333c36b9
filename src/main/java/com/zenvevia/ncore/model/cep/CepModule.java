/*
 * Persists a module of complex event statements that belongs to one application and owns an
 * ordered list of CepStatement rows. The lastModified timestamp is stamped on every insert and
 * update, and a deployment id is exposed that falls back to the database id.
 */
package com.zenvevia.ncore.model.cep;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenvevia.ncore.mapper.util.Dates;
import com.zenvevia.ncore.model.application.Application;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;
import com.zenvevia.ncore.model.jpa.DateTimeConverter;

import java.util.LinkedList;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.SequenceGenerator;
import javax.persistence.Transient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

@Entity(name = "cep_module")
@Getter
@Setter
@EqualsAndHashCode
public class CepModule extends AbstractPersistable<Long>
{
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "cep_module_id_seq")
	@SequenceGenerator(name = "cep_module_id_seq", sequenceName = "cep_module_id_seq", allocationSize = 1)
	private Long id;

	@Column(name = "name")
	private String name;

	/**
	 * The join column is not updatable, so reassigning the application after the first insert is
	 * never written to the database.
	 */
	@ManyToOne
	@JoinColumn(name = "application_id", updatable = false)
	private Application application;

	@Column(name = "deploy_on_startup")
	private Boolean deployOnStartup;

	/**
	 * The statement side owns the relation through its module field. Persist, merge and remove
	 * cascade from this module, orphan removal deletes any statement dropped from this list, and
	 * rows load sorted by id.
	 */
	@OneToMany(mappedBy = "module", cascade = {CascadeType.REMOVE, CascadeType.PERSIST, CascadeType.MERGE}, orphanRemoval = true)
	@OrderBy("id")
	private List<CepStatement> statements = new LinkedList<>();

	/**
	 * The column is non-null, and updateDate fills it before every insert, so the caller does not
	 * have to set it.
	 */
	@Column(name = "last_modified", nullable = false, columnDefinition = "TIMESTAMP")
	@Convert(converter = DateTimeConverter.class)
	@JsonSerialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Serialize.class)
	@JsonDeserialize(using = com.zenvevia.ncore.mapper.json.DateTimeConverter.Deserialize.class)
	private DateTime lastModified;

	@Basic(fetch = FetchType.LAZY)
	@Column(name = "file_representation")
	private String fileRepresentation;

	@Column(name = "resilient", nullable = false)
	private Boolean resilient = Boolean.FALSE;

	/**
	 * Not stored in the database, and an explicit value here takes precedence over the id-based
	 * fallback in getDeploymentId.
	 */
	@Transient
	private String deploymentId;

	public CepModule ()
	{
	}

	/**
	 * Makes a shallow copy that shares the source's statements list and application objects, so a
	 * change to the list shows in both modules. The transient deploymentId is not copied.
	 */
	public CepModule ( CepModule source )
	{
		this.id = source.getId ();
		this.name = source.getName ();
		this.application = source.getApplication ();
		this.deployOnStartup = source.getDeployOnStartup ();
		this.statements = source.getStatements ();
		this.lastModified = source.getLastModified ();
		this.fileRepresentation = source.getFileRepresentation ();
		this.resilient = source.getResilient ();
	}

	/**
	 * Returns the explicitly set deployment id if there is one, otherwise the id as text (id 42
	 * gives "42"), or null for an unsaved module with no override.
	 */
	public String getDeploymentId ()
	{
		if ( deploymentId != null )
		{
			return this.deploymentId;
		}
		if ( this.id != null )
		{
			return this.id.toString ();
		}
		return null;
	}

	/**
	 * Runs before both insert and update and overwrites any lastModified value the caller set with
	 * the time from Dates.nowUTC.
	 */
	@PrePersist
	@PreUpdate
	private void updateDate ()
	{
		lastModified = Dates.nowUTC ();
	}

	@Override
	public String toString ()
	{
		// Leaves out application, statements, fileRepresentation and deploymentId.
		return "CepModule [id=" + id + ", name=" + name + ", deployOnStartup=" + deployOnStartup + ", lastModified="
				+ lastModified + ", resilient=" + resilient + "]";
	}
}
