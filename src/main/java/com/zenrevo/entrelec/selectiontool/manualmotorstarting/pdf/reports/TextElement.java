package com.zenrevo.entrelec.selectiontool.manualmotorstarting.pdf.reports;

import com.zenrevo.entrelec.common.util.LocaleWr;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;

import java.awt.Color;

/**
 * This class is for defining a text element.<br>
 * Un texte peut etre situe en x, y a avec une certaine rotation...
 */
public final class TextElement extends ReportElement
{
	/**
	 * Only m_text and m_localized affect write; position, rotation, type and colour are stored but
	 * not used there.
	 */
	private String m_text = null;
	private double m_xPos = 0;
	private double m_yPos = 0;
	private double m_rotation = 0;
	private int m_type = 0;
	private Color m_color = Color.black;
	private boolean m_localized = true;

	/**
	 * Constructor.<br>
	 * the text can be already localized thanks to the parameter _localized.
	 *
	 * @param _text
	 * @param _localized
	 */
	public TextElement(String _text, boolean _localized) {
		m_text = _text;
		m_localized = _localized;
	}// TextElement(String _text, boolean _localized)

	/**
	 * Constructor.<br>
	 * the text is considered to be a key to localize.
	 *
	 * @param _text
	 */
	public TextElement(String _text) {
		// Defaults to localized, so the text is treated as a message key.
		this(_text, true);
	}// TextElement(String _text)

	public Color getColor() {
		return m_color;
	}// getColor()

	public double getRotation() {
		return m_rotation;
	}// getRotation()

	public String getText() {
		return m_text;
	}// getText()

	/**
	 * "getType" method <br>
	 * get the type of the element
	 *
	 * @return the type.
	 */
	public int getType() {
		return m_type;
	}// getType()

	public double getXPos() {
		return m_xPos;
	}// getXPos()

	public double getYPos() {
		return m_yPos;
	}// getYPos()

	public void setColor(Color _color) {
		m_color = _color;
	}// void setColor(Color _color)

	public void setRotation(double _rotation) {
		m_rotation = _rotation;
	}// setRotation(double _rotation)

	/**
	 * "setText" method <br>
	 * set the related text for the element
	 *
	 * @param _text
	 *            the text.
	 */
	public void setText(String _text) {
		m_text = _text;
	}// setText()

	/**
	 * "setType" method <br>
	 * set the type of the element
	 *
	 * @param _type
	 *            the type.
	 */
	public void setType(int _type) {
		m_type = _type;
	}// setType(int _type)

	public void setXPos(double _xPos) {
		m_xPos = _xPos;
	}// setXPos(double _xPos)

	public void setYPos(double _yPos) {
		m_yPos = _yPos;
	}// setYPos(double _yPos)

	@Override
	public void write(Document _document, Font _font) {
		StringBuffer stringBuffer = new StringBuffer();

		if (m_localized)
		{
			// With m_localized set, m_text is a message key that is resolved through LocaleWr.
			// Otherwise the text is written as given.
			stringBuffer.append(LocaleWr.getMessageString(m_text));
		} else
		{
			stringBuffer.append(m_text);
		}

		// Each text element is written as a label followed by " : " and a blank line.
		stringBuffer.append(" : \n\n");

		try
		{
			Chunk chunk = new Chunk(stringBuffer.toString(), _font);
			Paragraph paragraph = new Paragraph(chunk);
			// On enleve 300 points pour la zone graphique
			paragraph.setIndentationLeft(_document.right() - 300F);
			_document.add(paragraph);
		} catch (DocumentException ex)
		{

		}

	}// write(Document _document, Font _font)

}// class TextElement
