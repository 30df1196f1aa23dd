/*
 * Checked exception that SDCardVault's constructor throws when no usable local copy exists and
 * three remote history attempts fail.
 */
package com.brivirel.appmessages;

class SDCardVault$NoValiDHistoryException extends Exception
{

    private static final long serialVersionUID = 102410424293514666L;
    final SDCardVault vault;

    SDCardVault$NoValiDHistoryException(SDCardVault vault)
    {
        super();
        this.vault = vault;
    }
}
