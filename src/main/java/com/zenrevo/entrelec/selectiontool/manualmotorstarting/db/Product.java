package com.zenrevo.entrelec.selectiontool.manualmotorstarting.db;

import java.util.Vector;

/**
 * Abstract representation of a product
 */
public abstract class Product extends Record
{
    private String m_type      = null;
    private String m_orderCode = null;

    /**
     * Creates a void product
     */
    public Product(){}

    /**
     * Creates a valorized product
     *
     * @param _values collection of product datas
     */
    public Product( Vector<String> _values)
    {
        // Columns 0 and 1 always hold the type and the order code. Subclasses read their own
        // fields from the later columns.
        super(_values);
        setType( _values.elementAt( 0 ));
        setOrderCode( _values.elementAt( 1 ));
    }

    /**
     * Value type datas in the product.
     *
     * @param _type type value to inject in the product.
     */
    final public void setType( String _type)
    {
        m_type = getFormattedAttributeValue(_type);
    }

    /**
     * Returns the type of the product.
     *
     * @return value of the type of the product.
     */
    final public String getType()
    {
        return m_type;
    }

    /**
     * Value order code datas in the product.
     *
     * @param _orderCode order code value to inject in the product.
     */
    final public void setOrderCode( String _orderCode)
    {
        m_orderCode = getFormattedAttributeValue(_orderCode);
    }

    /**
     * Returns order code of the product.
     *
     * @return value of the order code of the product.
     */
    final public String getOrderCode()
    {
        return m_orderCode;
    }

    /**
     * Searches if this records matches a key value.
     *
     * @param _key key to be matched.
     * @return <code>true</code> if this record matches the key, <code>false</code> otherwise.
     */
    final public boolean matchKey(String _key)
    {
       // A product with a null type matches no key, and a null key matches no product. Otherwise
       // the comparison is exact and case-sensitive.
       if( null != this.getKey() )
       {
           if( null == _key )
               return false;
           else
           {
               return ( 0 == this.getKey().compareTo( _key ));
           }
       }
       else
           return false;
    }

    /**
     * The lookup key is the type, so tables find products by type, not by order code.
     */
    final public String getKey()
    {
        return this.m_type;
    }

    /**
     * Returns locale tag name corresponding to each product name.
     *
     * @return locale tag name corresponding to each product name
     */
    public abstract String getLocaleTypeName();


}
