package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.HashMap;

/**
 * Product types of the database, each with its id and its locale type name.
 */
public enum TypesID
{
	/**
	 * Locale type names must match the names in ProductTypesComparator to get their display rank.
	 */
	CONTACTOR("CONTACTOR"),
	TIMER("TIMER"),
	THERMALOVERLAYRELAY("THERMALOVERLAYRELAY", "THERMAL_OVERLAY_RELAY"),
	MOUNTINGPLATE("MOUNTINGPLATE"),
	MANUALMOTORSTARTER("MANUALMOTORSTARTER", "MANUAL_MOTOR_STARTER"),
	INTERLOCKUNIT("INTERLOCKUNIT", "INTERLOCKING_UNIT"),
	CONNECTIONSET("CONNECTIONSET", "CONNECTION_SET"),
	CONNECTIONKIT("CONNECTIONKIT"),
	AUXILIARYCONTACTBLOCK("AUXILIARYCONTACTBLOCK", "AUX_CONTACT_BLOCK");
	
	private String m_id;
	private String m_localeType;

	/**
	 * The id and the locale name differ only where the second argument is given.
	 */
	TypesID(String _id, String _localeType)
	{
		m_id = _id;
		m_localeType = _localeType;
	}
	
	/**
	 * The locale type name is the id itself.
	 */
	TypesID(String _id)
	{
		m_id = _id;
		m_localeType = _id;
	}
	
	String getId()
	{
		return m_id;
	}
	
	String getLocaleTypeName()
	{
		return m_localeType;
	}
	
	private static HashMap m_localizedTypes = new HashMap();
}
