/*
 * A JPA entity holding one named EPL expression that belongs to a CEP module.
 */
package com.zenvevia.ncore.model.cep;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.zenvevia.ncore.model.jpa.AbstractPersistable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;

import lombok.Getter;
import lombok.Setter;

/** One EPL statement of a {@link CepModule}. */
@Entity(name = "cep_statement")
@Getter
@Setter
public class CepStatement extends AbstractPersistable<Long>
{
	/**
	 * Ids come from cep_statement_id_seq, one per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "cep_statement_id_seq")
	@SequenceGenerator(name = "cep_statement_id_seq", sequenceName = "cep_statement_id_seq", allocationSize = 1)
	private Long id;

	@Column(name = "name")
	private String name;

	@Column(name = "epl_expression")
	private String eplExpression;

	/**
	 * JsonIgnore keeps the module out of JSON output, so serializing a statement does not include
	 * its parent module.
	 */
	@ManyToOne
	@JoinColumn(name = "module_id")
	@JsonIgnore
	private CepModule module;
}
