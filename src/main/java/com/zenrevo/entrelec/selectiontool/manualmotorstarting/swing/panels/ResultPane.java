/*
 * Renders the selection report as an HTML table. fillReport gathers the products from
 * AbstractFormPanel and groups them by product type through ProductTypes. It writes a header row
 * for the selected type name, then for each product type a header with a quantity column and one
 * row per product. An HTML check box decides whether a local order code column appears, using the
 * map given to the constructor. Each updateUI call rebuilds the report.
 */
package com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels;

import com.zenrevo.entrelec.common.swing.HTMLCheckBox;
import com.zenrevo.entrelec.common.swing.ItemRenderer;
import com.zenrevo.entrelec.common.util.LocaleWr;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Product;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.ProductTypes;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.Products;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.QuantityInfo;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.db.SortedProductTypes;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.forms.AbstractFormPanel;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.panels.subforms.PanelColors;
import com.zenrevo.entrelec.selectiontool.manualmotorstarting.swing.wizard.MainSearchPanel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")//$NON-NLS-1$
public final class ResultPane extends JEditorPane {
    private JScrollPane m_scrollPane = null;
    private static final int TABLEWIDTH = 585;
    
    /**
     * Looked up with order codes that have all spaces removed; may be null, in which case the
     * check box is hidden from callers.
     */
    private HashMap<String, String> m_localeRefs = null;

    /*
     * Checkbox used to display the local code or not
     */
    private final HTMLCheckBox m_withLocaleRefs = new HTMLCheckBox("WITH_LOCAL_ORDER_CODE"); //$NON-NLS-1$

    /**
     * Constructor Composant pour l'affichage du rapport de sélection
     * @param _localeRefs
     */
    public ResultPane(HashMap<String, String> _localeRefs) {
        setContentType("text/html"); //$NON-NLS-1$
        m_localeRefs = _localeRefs;
        // A null map clears the check box text, which getCbLocaleRefs uses as its signal to return
        // null.
        if(null == _localeRefs) m_withLocaleRefs.setText(null);
        setText("<html><body><STRONG></STRONG></body></html>"); //$NON-NLS-1$
        m_scrollPane = new JScrollPane(this);
        m_withLocaleRefs.setBackground(PanelColors.BACKGROUND_COLOR);
        
    }
    public JScrollPane getScrollPane(){
        return m_scrollPane;
    }
    @SuppressWarnings("unused")//$NON-NLS-1$
    public HTMLCheckBox getCbLocaleRefs() {
        if(null == m_withLocaleRefs.getText())
            return null;
        else
            return m_withLocaleRefs;
    }

    /**
     * Method for filling the panel
     */
    public void fillReport() {
        Iterator<Product> iter; // Useful for scanning
        
        // Called from the super constructor before the fields are set
        if(null == m_withLocaleRefs) return;
        // Not optimal
        Products products  = AbstractFormPanel.getProducts();
        ProductTypes productTypes = new ProductTypes();
        // Type, order code and quantity columns, plus one for the local code when the check box is
        // selected: 3 or 4.
        int numColumns = 3;
        if(m_withLocaleRefs.isSelected()) numColumns++;

//Here we are taking all the product and we store them in a set to be sorted
        iter = products.iterator();
        while (iter.hasNext()) {
            Product current = iter.next();
            // Null entries in the product list are skipped rather than grouped.
            if (null != current) productTypes.addProduct(current);
        }
//Here we collect all the product types to display them
        SortedProductTypes types = productTypes.getTypes();
        StringBuffer sb = new StringBuffer("<html><body>"); //$NON-NLS-1$

        sb.append("<table border=\"0\" width=\""); //$NON-NLS-1$
        sb.append(TABLEWIDTH);
        sb.append("\">"); //$NON-NLS-1$
        sb.append("<tr><th colspan=\""); //$NON-NLS-1$
        sb.append(numColumns);
        sb.append("\" bgcolor=\"#EFF2FB\"<font size=5 face=\"Arial\">"); //$NON-NLS-1$
        sb.append(ItemRenderer.getLocalizedString(MainSearchPanel
                .getTypeName()));
        Iterator<String> typeIter = types.iterator();
//Here we display table by table each set of product for each type
        while (typeIter.hasNext()) {
            String currentType = typeIter.next();

            sb.append("<tr><th colspan=\""); //$NON-NLS-1$
            // The type name spans every column but the last, which holds the quantity heading;
            // with 4 columns it spans 3.
            sb.append(numColumns -1);
            sb.append("\" align=left bgcolor=\"#EFF2FB\"<font size=3 face=\"Arial\">"); //$NON-NLS-1$
            sb.append(LocaleWr.getMessageString(currentType));

            sb.append("<th align=left bgcolor=\"#EFF2FB\"<font size=3 face=\"Arial\">"); //$NON-NLS-1$
            sb.append(LocaleWr.getMessageString("QUANTITY")); //$NON-NLS-1$

            Collection<QuantityInfo> nomenclature = productTypes.getNomenclature(currentType);
            Iterator<QuantityInfo> iterator = nomenclature.iterator();

            while (iterator.hasNext()) {
                QuantityInfo current = iterator.next();

                sb.append("<tr>"); //$NON-NLS-1$
                sb.append("<td><font size=3 face=\"Arial\">"); //$NON-NLS-1$
                sb.append(current.getProduct().getType());
                sb.append("<td><font size=3 face=\"Arial\">"); //$NON-NLS-1$
                String orderCode = current.getProduct().getOrderCode();
                // Spaces are stripped for display, so an order code "AB 12 34" shows as "AB1234".
                orderCode = orderCode.replace(" ", ""); //$NON-NLS-1$ //$NON-NLS-2$
                
                sb.append(orderCode);

                if(m_withLocaleRefs.isSelected()){
                    StringBuffer localOrderCode = new StringBuffer(current.getProduct().getOrderCode());
                    int spacePos = localOrderCode.lastIndexOf(" "); //$NON-NLS-1$
                    // Deleting from the last space backwards yields the same space-free key as the
                    // displayed code, and the local reference map is looked up with that key.
                    while(-1 != spacePos){
                        localOrderCode.deleteCharAt(spacePos);
                        spacePos = localOrderCode.lastIndexOf(" "); //$NON-NLS-1$
                    }
                    String localCode = m_localeRefs.get(localOrderCode.toString());
                    sb.append("<td><font size=3 face=\"Arial\">"); //$NON-NLS-1$
                    // A product without a local reference still gets its cell, filled with a dash,
                    // so the row keeps its column count.
                    if(null == localCode){
                        sb.append(" - "); //$NON-NLS-1$
                    } else {
                        sb.append(localCode); 
                    }
                        
                }
                sb.append("<td>"); //$NON-NLS-1$
                sb.append(current.getQty());
            }
            // An empty row separates one product type's block from the next.
            sb.append("<tr>"); //$NON-NLS-1$
        }
        sb.append("</table>");//$NON-NLS-1$
        sb.append("</body></html>");//$NON-NLS-1$
        setText(sb.toString());
        // Scrollbars are put to the top
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                m_scrollPane.getVerticalScrollBar().setValue(0);
                m_scrollPane.getHorizontalScrollBar().setValue(0);
            }
        });

    }
    @Override
    public void updateUI() {
        super.updateUI();
        // Rebuilding here regenerates the localized texts whenever the UI is refreshed, for
        // example when a language change updates the component tree.
        fillReport();
    }

}
