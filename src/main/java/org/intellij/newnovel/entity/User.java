/*
 * Account record with id, account name, password and token. id carries the @b annotation. The
 * constructors set only account and password, or those plus token, so id stays 0 until setId is
 * called.
 */
package org.intellij.newnovel.entity;

import com.a.a.a.b;

import java.io.Serializable;

public class User implements Serializable{
	private static final long serialVersionUID = 4266274131630537965L;
	@b
	private int id;
	private String account;
	private String passwd;
	private String token;
	public User(){}
	public User(String account,String passwd){
		this.account = account;
		this.passwd = passwd;
	}
	/**
	 * Same as the two-argument form but also stores the token.
	 */
	public User(String account,String passwd,String token){
		this.account = account;
		this.passwd = passwd;
		this.token = token;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public String getPasswd() {
		return passwd;
	}
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	
}
