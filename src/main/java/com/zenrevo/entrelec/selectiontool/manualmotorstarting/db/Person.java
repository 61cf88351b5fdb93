/*
 * Holds customer contact and offer details as plain strings, each written and read through a final
 * setter and getter pair with no checks.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

/**
 * Declared abstract, so only subclasses can be created, although it declares no abstract methods.
 */
public abstract class Person
{
    /**
     * All nine fields start null and stay null until their setter runs. Getters return exactly
     * what was stored, null included.
     */
    private String m_companyName = null;
    private String m_adress = null;
    private String m_postcode = null;
    private String m_city = null;
    private String m_contactPerson = null;
    private String m_phoneNumber = null;
    private String m_faxNumber = null;
    private String m_email = null;
    private String m_offerNumber = null;

    /**
     * Creates a void person.
     */
    public Person(){}

    /**
     * Setters store the value as given. Unlike the Record subclasses in this package, nothing
     * passes through getFormattedAttributeValue, so no formatting is applied.
     */
    final public void setCompanyName( String _companyName)
    {
        this.m_companyName = _companyName;
    }

    final public String getCompanyName()
    {
        return this.m_companyName;
    }

    final public void setAdress( String _adress)
    {
        this.m_adress = _adress;
    }

    final public String getAdress()
    {
        return this.m_adress;
    }

    final public String getPostCode()
    {
        return this.m_postcode;
    }

    final public void setPostCode( String _postcode)
    {
        this.m_postcode = _postcode;
    }

    final public void setCity( String _city)
    {
        this.m_city = _city;
    }

    final public String getCity()
    {
        return this.m_city;
    }

    final public void setContactPerson( String _contactPerson)
    {
        this.m_contactPerson = _contactPerson;
    }

    final public String getContactPerson()
    {
        return this.m_contactPerson;
    }

    final public void  setPhoneNumber( String _phoneNumber)
    {
        this.m_phoneNumber = _phoneNumber;
    }

    final public String getPhoneNumber()
    {
        return this.m_phoneNumber;
    }

    final public void setFaxNumber( String _faxNumber)
    {
        this.m_faxNumber = _faxNumber;
    }

    final public String getFaxNumber()
    {
        return this.m_faxNumber;
    }

    final public void setEmail( String _email)
    {
        this.m_email = _email;
    }

    final public String getEmail()
    {
        return this.m_email;
    }

    final public void setOfferNumber( String _offerNumber)
    {
        this.m_offerNumber = _offerNumber;
    }

    final public String getOfferNumber()
    {
        return this.m_offerNumber;
    }
}
