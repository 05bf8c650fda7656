#!/bin/bash
# Starts the Samba stand-in for the Windows shared folder (smb.conf beside this file) on 127.0.0.1:445,
# share "scans", user "scanuser", password "scanpass". Needs root and Debian's samba package.
# Does nothing when it is already running.
set -euo pipefail
conf="$(cd "$(dirname "$0")" && pwd)/smb.conf"
run=/tmp/scan-samba
if [ -f "$run/smbd.pid" ] && kill -0 "$(cat "$run/smbd.pid")" 2>/dev/null; then
  exit 0
fi
# The package's own smbd, where its install started one, would hold port 445.
service smbd stop >/dev/null 2>&1 || true
mkdir -p "$run"/{private,lock,state,cache,ncalrpc,share}
chmod 777 "$run/share"
id scanuser >/dev/null 2>&1 || useradd -M -s /usr/sbin/nologin scanuser
printf 'scanpass\nscanpass\n' | smbpasswd -c "$conf" -a -s scanuser >/dev/null
smbd -D -s "$conf"
for _ in $(seq 50); do
  (echo > /dev/tcp/127.0.0.1/445) 2>/dev/null && exit 0
  sleep 0.2
done
echo "smbd did not start" >&2
exit 1
