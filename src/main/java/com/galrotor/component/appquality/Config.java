/*
 * Immutable set of the ten identifiers that go with every report. Each is fixed at construction
 * and may be null.
 */
package com.galrotor.component.appquality;

/**
 * Values sent with every report
 */
public final class Config
{
	/**
	 * A null field is sent as an empty string by AnalyticsReporter.report. In a saved crash file
	 * it is read back as an empty string, not null.
	 */
	public final String activationCode;
	public final String activationTime;
	public final String serverId;
	public final String roleId;
	public final String appId;
	public final String gameId;
	public final String cGameId;
	public final String guid;
	public final String referer;
	public final String refererParam;

	public Config(
			String activationCode,
			String activationTime,
			String serverId,
			String roleId,
			String appId,
			String gameId,
			String cGameId,
			String guid,
			String referer,
			String refererParam)
	{
		this.activationCode = activationCode;
		this.activationTime = activationTime;
		this.serverId = serverId;
		this.roleId = roleId;
		this.appId = appId;
		this.gameId = gameId;
		this.cGameId = cGameId;
		this.guid = guid;
		this.referer = referer;
		this.refererParam = refererParam;
	}
}
