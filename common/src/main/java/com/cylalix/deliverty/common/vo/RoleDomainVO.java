/*
 * Pairs a role UID with a domain UID, and bases equality, hashing and ordering all on the combined
 * string from toString, so the three stay consistent with each other.
 */
package com.cylalix.deliverty.common.vo;

public class RoleDomainVO extends CMSBaseVO implements Comparable<RoleDomainVO>
{
	private static final long serialVersionUID = 5474227698787994636L;

	private String roleUID;

	private String domainUID;

	public String getDomainUID()
	{
		return domainUID;
	}

	public void setDomainUID( String domainUID )
	{
		this.domainUID = domainUID;
	}

	public String getRoleUID()
	{
		return roleUID;
	}

	public void setRoleUID( String roleUID )
	{
		this.roleUID = roleUID;
	}

	@Override
	public String toString()
	{
		// For example role "R1" and domain "D2" give "R1-D2"; a null UID appears as "null".
		return roleUID + "-" + domainUID;
	}

	@Override
	public boolean equals( Object roledomain )
	{
		return ( roledomain instanceof RoleDomainVO && roledomain != null ) ? toString().equals( roledomain.toString() )
				: false;
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	@Override
	public int compareTo( RoleDomainVO o )
	{
		if ( o == null )
			throw new ClassCastException( "Comparing with null" );

		return toString().compareTo( o.toString() );
	}
}
