#!/usr/bin/env bash
# Starts the app in its host: Robolectric launches the manifest's launcher activity, renders its
# window with native graphics and writes target/screenshots/launcher.png. Then the app casts to the
# TV stand-in (stubs/tvplayer/TvDevice) on loopback in the same JVM: it finds the TV, connects,
# casts from its screens, and the TV reads what the phone's local server serves ("TV: ..." lines).
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/test.sh -q -Dtest='LauncherTest,CastTest' -Dsurefire.failIfNoSpecifiedTests=false 2>/dev/null
echo "screenshot: $PWD/target/screenshots/launcher.png"
